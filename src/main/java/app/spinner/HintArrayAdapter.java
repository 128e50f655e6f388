/*
 * Feeds a spinner from a list and adds a hint text at one extra position. getView returns a row
 * that shows only the hint when asked for the position getCountWithHint reports. Every other row
 * shows the item's toString. Drop-down rows use the same binding, so the open list shows items
 * only. SpinnerController uses getCountWithHint both to select the hint and to recognise it when
 * it is selected.
 */
package app.spinner;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class HintArrayAdapter<T> extends ArrayAdapter<T> {
  private static final String TAG = "a";
  private final LayoutInflater inflater;

  private int resourceId;
  private String hint;

  public HintArrayAdapter(Context context, int hintId, List<T> objects) {
    // Uses the platform drop-down row layout and resolves the hint from a string resource.
    this(context, android.R.layout.simple_spinner_dropdown_item, context.getString(hintId), objects);
  }

  private View inflateDropDown(ViewGroup parent) {
    return inflateLayout(android.R.layout.simple_spinner_dropdown_item, parent, false);
  }

  /**
   * Inflates a new row on each call and ignores convertView. It clears the hint so an item row
   * never shows it, and a null item throws on toString.
   */
  protected View bindDropDownView(int position, View convertView, ViewGroup parent) {
    View dropDown = inflateDropDown(parent);
    T item = getItem(position);
    TextView tv = (TextView) dropDown.findViewById(android.R.id.text1);
    tv.setText(item.toString());
    tv.setHint("");
    return dropDown;
  }

  @Override public View getDropDownView(int position, View convertView, ViewGroup parent) {
    return bindDropDownView(position, convertView, parent);
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    Log.d(TAG, "position: " + position + ", getCount: " + getCount());
    if (position == getCountWithHint()) {
      return createHintView(parent);
    } else {
      return bindDropDownView(position, convertView, parent);
    }
  }

  public HintArrayAdapter(Context context, int resource, String hint, List<T> objects) {
    super(context, resource, objects);
    this.resourceId = resource;
    this.hint = hint;
    this.inflater = LayoutInflater.from(context);
  }

  private View inflateLayout(int layoutId, ViewGroup parent, boolean attachToRoot) {
    return this.inflater.inflate(layoutId, parent, attachToRoot);
  }

  /**
   * Empty text is what lets the TextView display its hint.
   */
  private View createHintView(ViewGroup parent) {
    View hint = inflateDropDown(parent);
    TextView tv = (TextView) hint.findViewById(android.R.id.text1);
    tv.setText("");
    tv.setHint(this.hint);
    return hint;
  }

  // Position used for the hint: one past the items when there are any.
  public int getCountWithHint() {
    int count = getCount();
    // With 3 items this returns 4, and with none it returns 0, so position 0 is then the hint
    // position.
    return count > 0 ? count + 1 : count;
  }
}
