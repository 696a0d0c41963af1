package core.tools.common.listener;

/**
 * A tag in a row of tags was tapped: the row's adapter position and the tag's index in the row.
 */
public interface OnTagCheckListener {

    void onTagChecked(int adapterPosition, int tagPosition);

    void onTagUnchecked(int adapterPosition, int tagPosition);
}
