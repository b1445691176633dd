/*
 * Collects each table's int constants sorted by value, then groups them into runs of consecutive
 * values and compares those runs with expected start and count pairs. Along the way, each name
 * must sort after the one before it. A third test pools both tables and fails on the first value
 * seen twice.
 */
package a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Test;

/**
 * Reads the public static final int fields of both tables by reflection, in value order, and checks
 * them against what the tables' comments state.
 */
public class IdsTest {

	private record Id(String name, int value) {
	}

	private static List<Id> byValue(Class<?> table) throws IllegalAccessException {
		List<Id> ids = new ArrayList<>();
		for (Field field : table.getDeclaredFields()) {
			int modifiers = field.getModifiers();
			if (Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers)
					&& field.getType() == int.class) {
				// A null receiver is accepted here because the field is static.
				ids.add(new Id(field.getName(), field.getInt(null)));
			}
		}
		// Grouping into runs only works once values ascend.
		ids.sort(Comparator.comparingInt(Id::value));
		return ids;
	}

	/** Checks the runs of consecutive values, given as start and count pairs, and the names' order. */
	private static void assertRuns(Class<?> table, int... startsAndCounts) throws IllegalAccessException {
		List<Id> ids = byValue(table);
		List<Integer> runs = new ArrayList<>();
		for (int i = 0; i < ids.size(); i++) {
			Id id = ids.get(i);
			// A value one above its predecessor extends the current run; otherwise a new start,
			// count pair begins, so values 5, 6, 8 give runs 5, 2, 8, 1.
			if (i > 0 && id.value() == ids.get(i - 1).value() + 1) {
				runs.set(runs.size() - 1, runs.get(runs.size() - 1) + 1);
			} else {
				runs.add(id.value());
				runs.add(1);
			}
			if (i > 0) {
				String previous = ids.get(i - 1).name();
				// String.compareTo is case-sensitive, comparing char codes.
				assertTrue(previous + " before " + id.name(), previous.compareTo(id.name()) < 0);
			}
		}
		assertEquals(Arrays.stream(startsAndCounts).boxed().collect(Collectors.toList()), runs);
	}

	@Test
	public void drawableIdsFormTheirStatedRunsInAlphabeticalOrder() throws IllegalAccessException {
		// These runs total 98 drawable ids.
		assertRuns(DrawableIds.class, 2131165190, 84, 2131165364, 12, 2131165378, 2);
	}

	@Test
	public void stringIdsFormTheirStatedRunsInAlphabeticalOrder() throws IllegalAccessException {
		assertRuns(StringIds.class, 2131689472, 39, 2131689699, 2);
	}

	@Test
	public void noValueRepeatsWithinOrAcrossTheTables() throws IllegalAccessException {
		List<Id> all = new ArrayList<>(byValue(DrawableIds.class));
		all.addAll(byValue(StringIds.class));
		Set<Integer> values = new HashSet<>();
		for (Id id : all) {
			// Set.add returns false for a value already present, failing with its name.
			assertTrue(id.name() + " repeats " + id.value(), values.add(id.value()));
		}
	}
}
