package model;

/**
 * A row of a ListDialog: its title and the id of its icon, 0 for none.
 */
public class ListItem {

	private final String title;
	private final int iconRes;

	public ListItem(String title, int iconRes) {
		this.title = title;
		this.iconRes = iconRes;
	}

	public String getTitle() {
		return title;
	}
}
