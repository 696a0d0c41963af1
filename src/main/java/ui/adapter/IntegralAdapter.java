/*
 * Binds one points-store product to each row: its image loaded from getMallUrl, its title, and its
 * points cost followed by "积分" (points).
 */
package ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fy.fyzf.R;
import com.fy.fyzf.bean.IntegralStoreBean;

import app.image.ImageLoader;

public class IntegralAdapter extends BaseQuickAdapter<IntegralStoreBean.ListBean, BaseViewHolder> {

    public IntegralAdapter() {
        super(R.layout.item_intergral_store);
    }

    @Override
    public void convert(BaseViewHolder helper, IntegralStoreBean.ListBean item) {
        ImageLoader.load(item.getMallUrl(),helper.getView(R.id.iv_logo));
        helper.setText(R.id.tv_name,item.getMallTitle());
        // A cost of 500 reads "500积分".
        helper.setText(R.id.tv_jifen,item.getMallIntegral()+"积分");
    }
}
