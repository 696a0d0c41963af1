/*
 * Robolectric tests of the housing detail screen run against the test server from ServerTestBase.
 * Each test logs in, builds the activity for one housing id, and waits for the server's reply. It
 * then checks the rendered texts, the image banner, the follow-up list and how the screen reacts
 * to EventBus strings. Edits are written straight into server.store rows before an event is
 * posted, so a passing check shows that the screen fetched again instead of keeping old data.
 * Sharing goes through the popup helper shared with HouseResouceFragmentTest and the params each
 * ShareSDK platform records.
 */
package ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ui.fragment.HouseResouceFragmentTest.popup;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.fy.fyzf.R;
import com.fy.fyzf.ServerTestBase;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cc.shinichi.library.ImagePreview;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class HouseDetailActivityTest extends ServerTestBase {

    /**
     * Logging in first makes later requests carry a token. The "housingid" extra picks the seeded
     * row and "type" is always 1 here. setup() runs create, start and resume, so the load request
     * is already sent when this returns.
     */
    private HouseDetailActivity open(int housingId) {
        login("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseDetailActivity.class)
                .putExtra("housingid", housingId).putExtra("type", 1);
        return Robolectric.buildActivity(HouseDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheHousingItsImagesAndFollowUpsAndFollowsEdits() {
        HouseDetailActivity detail = open(1);
        // Seeded housing 1 has two follow-ups. Waiting on the adapter proves the response arrived
        // before any view is read, and frames() then lets layout settle.
        waitUntil(() -> detail.followAdapter.getData().size() == 2);
        frames();

        // Each expected string is a run of neighbouring view texts, joined with "|" as texts
        // produces them. A match therefore checks the order of the views as well as their content.
        String shown = texts(detail.findViewById(android.R.id.content));
        for (String line : new String[]{"钱江国际大厦  A座|优质房源|3.2元/m²/天|租|80m²|面积|精装|", "楼盘: 钱江国际大厦|",
                "栋座: A座|", "房间号: 0501|", "地铁: 市民中心|", "装修情况: 精装|", "用途: 出租|", "添加员工: 张敏|",
                "价格: 3.2元/m²/天|", "佣金: 一个月租金|", "看房方式: 有钥匙|", "装修免租期: 2个月|", "付款方式: 押二付六|",
                "递增及年限: 第三年起每年递增5%|", "特殊限制: 无|", "委托日: 2024-04-01 09:30:00|",
                "员工姓名：李强|跟进时间：2024-05-03 15:20:00|跟进内容：客户来电询问面积和车位|员工姓名：张敏|"}) {
            assertTrue(line + " in " + shown, shown.contains(line));
        }
        // The tag view stays hidden for this housing.
        assertEquals(View.GONE, detail.tvTag.getVisibility());

        // The banner's first child is its ViewPager. Two pages means both images arrived, and
        // tapping the first must open the image preview holding both.
        ViewPager images = (ViewPager) detail.xBanner.getChildAt(0);
        assertEquals(2, images.getAdapter().getCount());
        images.getChildAt(0).performClick();
        assertTrue(ImagePreview.getInstance().isStarted());
        assertEquals(2, ImagePreview.getInstance().getImageInfoList().size());

        // A follow-up is written directly into the store. Posting "editSuccess" must make the
        // screen fetch again, so the list grows from 2 to 3 and the new note sorts first.
        JsonObject note = new JsonObject();
        note.addProperty("housingId", 1);
        note.addProperty("userId", 1);
        note.addProperty("followType", 1);
        note.addProperty("followRemark", "业主同意签三年");
        note.addProperty("followTime", "2024-05-10 09:00:00");
        server.store.insert("follows", "followId", note);
        EventBus.getDefault().post("editSuccess");
        waitUntil(() -> detail.followAdapter.getData().size() == 3);
        assertEquals("业主同意签三年", detail.followAdapter.getData().get(0).getFollowRemark());

        // find returns the live row, so setting rentPrice changes the server's data.
        // "housingEditSuccess" must reload the detail so the new price appears with its unit.
        JsonObject row = server.store.find("housings", "housingId", 1);
        row.addProperty("rentPrice", "3.6");
        EventBus.getDefault().post("housingEditSuccess");
        waitUntil(() -> detail.tvPrice.getText().toString().equals("3.6元/m²/天"));

        // The assert follows with no wait, so posting "deleteHousing" must itself put the screen
        // into finishing.
        EventBus.getDefault().post("deleteHousing");
        assertTrue(detail.isFinishing());
    }

    @Test
    public void salePriceAndAHousingWithoutImagesOrFollowUps() {
        // Housing 4 is for sale and has no images or follow-ups. The wait ends once the list data
        // exists and the follow-up section is hidden.
        HouseDetailActivity detail = open(4);
        waitUntil(() -> detail.followAdapter.getData() != null && detail.llFllow.getVisibility() == View.GONE);
        frames();

        assertEquals("42000元/m²", detail.tvPrice.getText().toString());
        assertEquals("用途: 出售", detail.tvPurpose.getText().toString());
        ((ViewPager) detail.xBanner.getChildAt(0)).getChildAt(0).performClick();
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertEquals(EditHousingActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(4, edit.getIntExtra("id", 0));
    }

    @Test
    public void sharePopupSendsAHousingWithoutImagesToFriendsAndMoments() {
        HouseDetailActivity detail = open(4);
        // housingDetail is set once the detail reply is parsed, and sharing needs it.
        waitUntil(() -> detail.housingDetail != null);

        // Each tap on the right image opens the share popup again. The first pass shares to WeChat
        // friends, the second to Moments.
        detail.rightImageView.performClick();
        popup().findViewById(R.id.tv_share).performClick();
        detail.rightImageView.performClick();
        popup().findViewById(R.id.tv_share_pyq).performClick();
        frames();

        // Only the last params each platform recorded are checked. The friends link is checked by
        // its prefix, the Moments link in full with id 4.
        List<Platform.ShareParams> friends = ShareSDK.getPlatform(Wechat.NAME).getSharedParams();
        assertTrue(friends.get(friends.size() - 1).getUrl().startsWith("https://www.share-host.example//share/housing?housingId="));
        List<Platform.ShareParams> moments = ShareSDK.getPlatform(WechatMoments.NAME).getSharedParams();
        assertEquals("https://www.share-host.example/shareHousing/getHousing?housingId=4", moments.get(moments.size() - 1).getUrl());
        // Sharing leaves the detail screen open.
        assertTrue(!detail.isFinishing());
    }
}
