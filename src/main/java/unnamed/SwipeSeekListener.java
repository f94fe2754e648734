/*
 * Slider listener for the swipe dialog. The hint fade and the completion threshold both scale with
 * the bar's max, so the listener works with any max.
 */
package unnamed;

import android.app.Dialog;
import android.widget.SeekBar;

/** The swipe dialog's slider: swiped to the end it closes the dialog and reports option 0; otherwise it springs back. */
public final class SwipeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final LayoutBinding binding;
    public final Dialog dialog;
    public final DialogCallback callback;

    public SwipeSeekListener(LayoutBinding binding, Dialog dialog, DialogCallback callback) {
        this.binding = binding;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The hint fades as the thumb moves.
        binding.tvSwipeHint.setAlpha(1f - progress / (float) Math.max(seekBar.getMax(), 1));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The threshold uses integer math: max 100 gives 90, and max 15 gives 13 (135/10). So the
        // swipe counts a little before the very end.
        if (seekBar.getProgress() >= seekBar.getMax() * 9 / 10) {
            dialog.dismiss();
            if (callback != null) callback.onOptionSelected(0);
        } else {
            // Resetting progress to 0 also fires onProgressChanged, which brings the hint back to
            // full opacity.
            seekBar.setProgress(0);
        }
    }
}
