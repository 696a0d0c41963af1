/*
 * Serves the points store and exchange screens: the store listing, redeeming goods, one exchange's
 * detail, exchange history and points history. Each method wraps one ApiService call in subscribe
 * and hands the unwrapped data to the matching ExchangeView method. No state is held between
 * calls, so paging depends entirely on the page numbers or search bean the caller supplies.
 */
package app.presenter2;

import app.network.BaseDataSubscriber;
import app.presenter.BasePresenter;
import app.view.ExchangeView;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.CommonSearchBean;
import com.fy.fyzf.bean.ExChangeRecordBean;
import com.fy.fyzf.bean.ExchangeBean;
import com.fy.fyzf.bean.ExchangeDetailBean;
import com.fy.fyzf.bean.IntegralRecordBean;
import com.fy.fyzf.bean.IntegralStoreBean;

public class IntegralPresenter extends BasePresenter<ExchangeView> {

    public IntegralPresenter(ExchangeView view) {
        super(view);
    }

    /**
     * pageNum, pageSize and type are passed through unchanged. This is the only loader here that
     * runs with the flag false.
     */
    public void loadIntegralStore(int pageNum, int pageSize, int type) {
        subscribe(apiService.getIntegralStore(pageNum, pageSize, type), new BaseDataSubscriber<BaseData<IntegralStoreBean>>(view, false) {
            @Override
            public void onSuccess(BaseData<IntegralStoreBean> integralStoreBeanBaseData) {
                view.showIntegralStore(integralStoreBeanBaseData.data);
            }

            @Override
            public void onRequestFailed() {

            }
        });
    }

    /**
     * Sends the ExchangeBean to exchangeIntegralMall and expects an ExchangeBean back as the
     * reply's data, which goes to showExchange.
     */
    public void exchangeGoods(ExchangeBean exchangeBean) {
        subscribe(apiService.exchangeIntegralMall(exchangeBean), new BaseDataSubscriber<BaseData<ExchangeBean>>(view, true) {
            @Override
            public void onSuccess(BaseData<ExchangeBean> exchangeBeanBaseData) {
                view.showExchange(exchangeBeanBaseData.data);
            }

            @Override
            public void onRequestFailed() {

            }
        });
    }

    /**
     * Reuses the ExchangeBean type as the request for getExchangeDetail. The reply is an
     * ExchangeDetailBean shown through showExchangeDetail.
     */
    public void loadExchangeDetail(ExchangeBean exchangeBean) {
        subscribe(apiService.getExchangeDetail(exchangeBean), new BaseDataSubscriber<BaseData<ExchangeDetailBean>>(view, true) {
            @Override
            public void onSuccess(BaseData<ExchangeDetailBean> exchangeDetailBeanBaseData) {
                view.showExchangeDetail(exchangeDetailBeanBaseData.data);
            }

            @Override
            public void onRequestFailed() {

            }
        });
    }

    /**
     * Exchange history here and points history in loadIntegralRecords both take a CommonSearchBean
     * but call different endpoints and callbacks.
     */
    public void loadExchangeRecords(CommonSearchBean searchCommonBean) {
        subscribe(apiService.getExchangeList(searchCommonBean), new BaseDataSubscriber<BaseData<ExChangeRecordBean>>(view, true) {
            @Override
            public void onSuccess(BaseData<ExChangeRecordBean> exChangeRecordBeanBaseData) {
                view.showExchangeRecord(exChangeRecordBeanBaseData.data);
            }

            @Override
            public void onRequestFailed() {

            }
        });
    }

    /**
     * Sends the search bean to getIntegralDetails and passes the IntegralRecordBean to
     * showIntegralRecord.
     */
    public void loadIntegralRecords(CommonSearchBean searchCommonBean) {
        subscribe(apiService.getIntegralDetails(searchCommonBean), new BaseDataSubscriber<BaseData<IntegralRecordBean>>(view, true) {
            @Override
            public void onSuccess(BaseData<IntegralRecordBean> integralRecordBeanBaseData) {
                view.showIntegralRecord(integralRecordBeanBaseData.data);
            }

            @Override
            public void onRequestFailed() {

            }
        });
    }
}
