// Stand-in for Compose Material TextFieldColors: the colors DrawTextField reads.
package unnamed;

public class TextFieldColors {
    public long disabledLabelColor, focusedLabelColor, unfocusedLabelColor, disabledPlaceholderColor, focusedPlaceholderColor, unfocusedPlaceholderColor,
            disabledLeadingIconColor, focusedLeadingIconColor, unfocusedLeadingIconColor, disabledTrailingIconColor, focusedTrailingIconColor,
            unfocusedTrailingIconColor;
}
