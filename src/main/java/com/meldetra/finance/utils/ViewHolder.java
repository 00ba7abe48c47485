/*
 * Implements the adapter view-holder pattern. get either inflates a new row and stores the holder
 * as its tag, or reuses the holder found on a recycled row and updates its position. Child views
 * are looked up once per id and cached, and the chained setters fill text and images through that
 * cache.
 */
package com.meldetra.finance.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

@SuppressWarnings("unchecked")
public class  ViewHolder
{
    private Context mContext;
	private final SparseArray<View> mViews;
    private int mPosition;
    private View mConvertView;

    private ViewHolder(Context context, ViewGroup parent, int layoutId,int position)
    {
        this.mPosition = position;
        this.mViews = new SparseArray<View>();
        // attachToRoot is false, so the adapter and not the inflater decides when the row joins
        // the parent; the tag set next is what get reads back on reuse.
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent,false);
        // setTag
        mConvertView.setTag(this);
        mContext=context;
    }

    /**
     * 拿到一个ViewHolder对象
     */
    public static ViewHolder get(Context context, View convertView,
                                        ViewGroup parent, int layoutId, int position)
    {
        ViewHolder holder = null;
        if (convertView == null)
        {
            holder = new ViewHolder(context, parent, layoutId, position);
        } else
        {
            // Assumes every recycled convertView was created here; any other tag causes
            // ClassCastException, and a null tag causes NullPointerException on the next line.
            holder = (ViewHolder) convertView.getTag();
            holder.mPosition = position;
        }
        return holder;
    }

    public View getConvertView()
    {
        return mConvertView;
    }

    /**
     * 通过viewId获取控件
     */
    public <T extends View> T getView(int viewId)
    {
        View view = mViews.get(viewId);
        if (view == null)
        {
            // A missing id is cached as null, so later calls search again instead of remembering
            // the miss.
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * 设置TextView的值
     */
    public ViewHolder setText(int viewId, String text)
    {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * 设置ImageView的资源
     */
    public ViewHolder setImageResource(int viewId, int resId)
    {
    	ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    /**
     * 设置ImageView的图片source
     */
    public ViewHolder setImageBitmap(int viewId, Bitmap bm)
    {
    	ImageView view = getView(viewId);
        view.setImageBitmap(bm);
        return this;
    }

    public ViewHolder setImageByUrl(int viewId,String url)
    {
    	ImageView view = getView(viewId);
        // Loads asynchronously through Picasso into the cached ImageView, using the context
        // captured at construction.
        Picasso.with(mContext).
                load(url).
                into(view);
        return this;
    }

    public int getPosition()
    {
        return mPosition;
    }
}
