/*
 * Connects a spinner to a HintArrayAdapter and a selection callback. Calling attach installs the
 * adapter and a listener and moves the spinner onto the hint position. After that, item selections
 * reach the callback and the hint position does not.
 */
package app.spinner;

import android.widget.Spinner;

public class SpinnerController<T> {
  static final String TAG = "c";
  final Spinner spinner;
  private final HintArrayAdapter<T> adapter;
  final SelectionCallback<T> callback;

  public interface SelectionCallback<T> {
    void onItemChosen(int idx, T item);
  }

  public SpinnerController(Spinner spinner, HintArrayAdapter<T> adapter,
      SelectionCallback<T> callback) {
    this.spinner = spinner;
    this.adapter = adapter;
    this.callback = callback;
  }

  public void syncSelection() {
    this.spinner.setSelection(this.adapter.getCountWithHint());
  }

  public void attach() {
    this.spinner.setAdapter(this.adapter);
    this.spinner.setOnItemSelectedListener(new ItemSelectedListener(this));
    syncSelection();
  }

  final boolean isHintPosition(int position) {
    // Compares against the same value syncSelection selects, for example 4 for three items.
    return position == this.adapter.getCountWithHint();
  }
}
