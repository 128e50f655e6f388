/*
 * Relays spinner selections to the owning controller's callback, but skips the hint position so
 * selecting the hint reports nothing.
 */
package app.spinner;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
  final SpinnerController owner;

  ItemSelectedListener(SpinnerController owner) {
    this.owner = owner;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    Log.d(SpinnerController.TAG, "position selected: " + position);
    // A null callback only fails here, at the first selection, and not when the controller is
    // built.
    if (owner.callback == null) {
      throw new IllegalStateException("callback cannot be null");
    }
    if (!owner.isHintPosition(position)) {
      Object item = owner.spinner.getItemAtPosition(position);
      owner.callback.onItemChosen(position, item);
    }
  }

  @Override public void onNothingSelected(AdapterView<?> parent) {
    Log.d(SpinnerController.TAG, "Nothing selected");
  }
}
