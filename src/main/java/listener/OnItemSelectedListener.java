package listener;

/**
 * Reports the text of the item (or date) the user picked.
 */
public interface OnItemSelectedListener {
	void onselected(String selected);
}
