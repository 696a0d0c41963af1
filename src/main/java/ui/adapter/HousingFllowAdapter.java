/*
 * Adapter for String rows with layout id 0 whose convert binds nothing; its protected constructor
 * limits creation to the package and subclasses.
 */
package ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HousingFllowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    protected HousingFllowAdapter() {
        super(0);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
    }
}
