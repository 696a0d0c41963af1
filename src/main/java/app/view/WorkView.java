/*
 * Callbacks for work screens: step data, generated text, an info check, a CheckWorkListBean list,
 * and two raw BaseData replies told apart only by method name.
 */
package app.view;

import app.presenter.BaseView;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.CheckWorkListBean;
import com.fy.fyzf.bean.IsInfoBean;
import com.fy.fyzf.bean.RandomTextBean;
import com.fy.fyzf.bean.WorkStepBean;

public interface WorkView extends BaseView {
    void showWorkResult(BaseData data);

    void showWorkStep(WorkStepBean data);
    /**
     * 随机生成的字
     */
    void showRandomText(RandomTextBean data);

    void showIsInfo(IsInfoBean data);

    void showWorkAction(BaseData data);

    /**
     *考勤列表
     */
    void showCheckWorkList(CheckWorkListBean data);
}
