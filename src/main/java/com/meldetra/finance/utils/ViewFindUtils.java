/*
 * Looks up child views, either directly or by caching each lookup in a per-view SparseArray stored
 * as the parent's tag.
 */
package com.meldetra.finance.utils;

import android.util.SparseArray;
import android.view.View;

public class ViewFindUtils {
	   /**
	    * 查找子View并缓存在view的tag中
	    */
	   @SuppressWarnings("unchecked")  
	   public static <T extends View> T hold(View view, int id) {  
       // Throws ClassCastException if the tag already holds something else, such as the ViewHolder
       // that ViewHolder.get stores on its convert views.
       SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();  
       if (viewHolder == null) {  
           viewHolder = new SparseArray<View>();  
           view.setTag(viewHolder);  
       }  
       View childView = viewHolder.get(id);  
       if (childView == null) {  
           childView = view.findViewById(id);  
           viewHolder.put(id, childView);  
       }  
      return (T) childView;  
    }  
   /**
    * 在view.findviewbyid中查找
    */
	public static <T extends View> T find(View view,int id){
		return (T)view.findViewById(id);
	}
}
