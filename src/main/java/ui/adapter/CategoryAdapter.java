/*
 * Shows each category as a title above a single-select tag flow of its children. A tag click
 * records the clicked index in that child's map. It then reports the row and tag position to the
 * OnTagCheckListener as checked or unchecked, according to the child's isCheck flag. After
 * binding, tags whose map marks their own index as true are preselected.
 */
package ui.adapter;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fy.fyzf.R;
import com.fy.fyzf.bean.CategoryBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.adapter.CategoryTagAdapter;
import core.tools.common.listener.OnTagCheckListener;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class CategoryAdapter extends BaseQuickAdapter<CategoryBean,BaseViewHolder> {


    /**
     * The owner must assign both public fields before binding: convert reads activity at once, and
     * it reads listener on the first tag click.
     */
    public OnTagCheckListener listener;
    public Activity activity;

    @Override
    public void convert(final BaseViewHolder helper, CategoryBean item) {
        helper.setText( R.id.tvTitle, item.getTypename( ) );
        TagFlowLayout flowlayout = helper.getView( R.id.flowlayout );
        final List<CategoryBean.ChildBean> child = item.getChild( );
        final int labLen = child.size( );
        final CategoryTagAdapter labAdapter = new CategoryTagAdapter( child, activity );
        flowlayout.setAdapter( labAdapter );
        flowlayout.setMaxSelectCount( 1 );
        flowlayout.setOnTagClickListener( new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                CategoryBean.ChildBean childBean = child.get(position);
                HashMap<Integer, Boolean> map = new HashMap<>();
                map.put( position, true );
                childBean.setMap( map );
                if (childBean.isIsCheck()){
                    listener.onTagChecked(helper.getAdapterPosition(), position);
                }else {
                    listener.onTagUnchecked(helper.getAdapterPosition(), position);
                }
                return false;
            }
        } );
        HashSet<Integer> posSet = new HashSet<>( );
        for (int i = 0; i < labLen; i++) {
            CategoryBean.ChildBean childBean = child.get( i );
            // The map value is unboxed, so each child needs an entry at its own index in its map
            // when the row is bound.
            if(childBean.getMap().get( i ) == true){
                posSet.add( i );
            }
            labAdapter.setSelectedList( posSet );
        }
    }

    protected CategoryAdapter() {
        super(0);
    }
}
