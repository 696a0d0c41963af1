/*
 * Declares a response-info row adapter for publisher details. The constructor ignores its total
 * argument and convert binds nothing, so rows show the item_response_info layout as inflated.
 */
package ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fy.fyzf.R;
import com.fy.fyzf.bean.DemanddetailBean;

public class DemandDetailAdapter extends BaseQuickAdapter<DemanddetailBean.PublisherDetailsReleaseVoBean,BaseViewHolder> {

    public DemandDetailAdapter(int total) {
        super(R.layout.item_response_info);
    }

    @Override
    public void convert(BaseViewHolder helper, DemanddetailBean.PublisherDetailsReleaseVoBean item) {

    }
}
