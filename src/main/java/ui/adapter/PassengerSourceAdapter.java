/*
 * Binds customer rows into item_passenger_source. Each row shows an initial, the full name, an
 * optional grade and a label for the deal type the customer wants. The call button is exposed as a
 * child click.
 */
package ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fy.fyzf.R;
import com.fy.fyzf.bean.PassengerListBean;

public class PassengerSourceAdapter extends BaseQuickAdapter<PassengerListBean.ListBean, BaseViewHolder> {

    public PassengerSourceAdapter(Context context) {
        super(R.layout.item_passenger_source);
    }

    @Override
    public void convert(BaseViewHolder helper, final PassengerListBean.ListBean item) {
        // The first character serves as the initial; an empty customer name makes substring throw
        // StringIndexOutOfBoundsException.
        helper.setText(R.id.tv_first_name, item.getCustomerName().substring(0, 1));
        helper.setText(R.id.tv_name, item.getCustomerName());
        final TextView textView = helper.getView(R.id.tv_type);
        helper.addOnClickListener(R.id.iv_call);
        String grade;
        // A null grade shows nothing; otherwise the text is the grade, then 级, then three spaces
        // of padding.
        grade = item.getGrade() == null ? "" : item.getGrade() + "级" + "   ";

        helper.setText(R.id.tv_gradle,grade);

        // Statuses 0 to 2 set tv_type; other values leave the text unchanged.
        switch (item.getCustomerStatus()) {
            case 0:
                textView.setText("求租");
                break;
            case 1:
                textView.setText("求购");
                break;
            case 2:
                textView.setText("租购");
                break;
        }
    }
}
