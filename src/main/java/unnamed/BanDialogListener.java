package unnamed;

/** Told when the survey-ban dialog is closed. */
public interface BanDialogListener extends DismissCallback {
}
