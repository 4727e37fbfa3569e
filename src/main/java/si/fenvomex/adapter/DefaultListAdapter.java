/*
 * setList replaces the data by reference and tells attached views to redraw, and getCount treats a
 * null list as empty.
 */
package si.fenvomex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter base: subclasses build each row in getView from list, inflating with inf.
 */
public abstract class DefaultListAdapter<T> extends BaseAdapter {
	protected List<T> list;
	protected LayoutInflater inf;

	public void setList(List<T> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	public void setViewContext(Context context) {
		// inf stays null until this runs, so it must be called before any subclass inflates a row.
		inf = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		// Only call this with a position below getCount; unlike getCount, it does not guard
		// against a null list.
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
