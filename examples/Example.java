import a.a.DrawableIds;
import a.a.StringIds;

/**
 * Maps each search view description to its icon with a switch on the string ids, as a caller of
 * both tables would. Prints each id given and its icon's id, or 0 where it has none.
 */
public final class Example {

	static int icon(int description) {
		switch (description) {
		case StringIds.abc_searchview_description_clear:
			return DrawableIds.abc_ic_clear_material;
		case StringIds.abc_searchview_description_search:
			return DrawableIds.abc_ic_search_api_material;
		case StringIds.abc_searchview_description_submit:
			return DrawableIds.abc_ic_go_search_api_material;
		case StringIds.abc_searchview_description_voice:
			return DrawableIds.abc_ic_voice_search_api_material;
		default:
			return 0;
		}
	}

	public static void main(String[] args) {
		for (String arg : args) {
			int id = Integer.parseInt(arg);
			System.out.println(id + " " + icon(id));
		}
	}
}
