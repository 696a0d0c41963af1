/*
 * Renders each category child as a tag in a flow layout. The list given to the base tag adapter
 * supplies the items, and each tag is a new text view showing that child's type name.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fy.fyzf.R;
import com.fy.fyzf.bean.CategoryBean;
import com.zhy.view.flowlayout.FlowLayout;

import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class CategoryTagAdapter extends TagAdapter {

    public Activity activity;

    public CategoryTagAdapter(List<CategoryBean.ChildBean> datas, Activity activity) {
        super(datas);
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        // Inflated against the parent without attaching, so the flow layout adds the view itself.
        final TextView tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.filter_flow_tv, parent, false);
        CategoryBean.ChildBean bean = (CategoryBean.ChildBean) o;
        // The empty-string concatenation turns a null type name into the text "null" rather than
        // failing.
        tv.setText(bean.getTypename() + ""); // 设置所需的属性
        return tv;
    }
}
