/*
 * Five single-bean callbacks, one per payload type: ExchangeBean, ExchangeDetailBean,
 * ExChangeRecordBean, IntegralRecordBean and IntegralStoreBean. None takes a raw BaseData reply.
 */
package app.view;

import app.presenter.BaseView;
import com.fy.fyzf.bean.ExChangeRecordBean;
import com.fy.fyzf.bean.ExchangeBean;
import com.fy.fyzf.bean.ExchangeDetailBean;
import com.fy.fyzf.bean.IntegralRecordBean;
import com.fy.fyzf.bean.IntegralStoreBean;

public interface ExchangeView extends BaseView {
    void showExchange(ExchangeBean data);
    void showIntegralRecord(IntegralRecordBean data);
    void showExchangeDetail(ExchangeDetailBean data);
    void showIntegralStore(IntegralStoreBean data);
    void showExchangeRecord(ExChangeRecordBean data);
}
