/*
 * Robolectric tests that drive the app end to end against the local RepairServer. They open
 * screens from recorded intents, click views by their text, and poll until background requests
 * have landed. The started field keeps the latest intent taken, so a test can check its extras.
 */
package com.bj.photorepairapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowView.innerText;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bj.photorepairapp.utils.SPUtils;
import com.solneto.xbqcore.bean.OrderEvent;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.net.photorepair.vo.RepairOrderVO;
import com.solneto.xbqcore.ui.setting.WebActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.RepairServer;

@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {
    /**
     * Records every startActivity call made through the application, including those from
     * Navigations.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
    private Intent started;

    @Before
    public void setUp() throws Exception {
        RepairServer.start();
    }

    /**
     * Builds the activity named by the intent's component and runs it through create, start,
     * resume and visible.
     */
    private Activity open(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /**
     * Takes the next recorded intent, keeps it in started, and opens it.
     */
    private Activity next() throws Exception {
        return open(started = app.getNextStartedActivity());
    }

    private Activity launch() throws Exception {
        return open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.bj.photorepairapp"));
    }

    /**
     * Marks the first run as done so launch reaches home. It then waits for AppConfig to pick up
     * the server's toll before entering the repair screen.
     */
    private Activity repair() throws Exception {
        SPUtils.setParam("sp_is_first", false);
        Activity home = launch();
        await(() -> AppConfig.isToll() == RepairServer.toll);
        click(home, "人工精修");
        return next();
    }

    /**
     * Clicks 继续 until the started screen's class name ends with screen. The data that picks the
     * target arrives asynchronously, so early clicks may lead elsewhere.
     */
    private Activity continueTo(Activity repair, String screen) throws Exception {
        await(() -> {
            click(repair, "继续");
            return (started = app.getNextStartedActivity()).getComponent().getClassName().endsWith(screen);
        });
        return open(started);
    }

    /**
     * Polls up to 200 times at 20 ms, about 4 s, idling the main looper each round so posted
     * LiveData values and toasts are delivered. The final check fails the test if the condition is
     * still false.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Returns the view that was passed to setContentView.
     */
    private static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * findViewsWithText matches views whose text contains the string, ignoring case. The first
     * match is walked up to the nearest ancestor with a click listener.
     */
    private static boolean click(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view.performClick();
    }

    /**
     * First run: home finishes and opens the agreement, agreeing requires the checkbox, both links
     * open web pages carrying the app name, and agreeing stores the flag and shows home.
     */
    @Test
    public void startShowsAgreementThenHome() throws Exception {
        assertTrue(launch().isFinishing());
        Activity agreement = next();
        System.out.println(innerText(content(agreement)));
        click(agreement, "同意并继续");
        assertEquals("请勾选用户使用协议和隐私政策", ShadowToast.getTextOfLatestToast());
        // Each link's ClickableSpan must start within its first 10 characters.
        for (int id : new int[]{R.id.tv_protocol, R.id.tv_protocol_end}) {
            TextView link = agreement.findViewById(id);
            ((Spanned) link.getText()).getSpans(0, 10, ClickableSpan.class)[0].onClick(link);
        }
        // One link's intent has its url checked here, and the other is opened by next.
        assertTrue(app.getNextStartedActivity().getStringExtra("url").endsWith("?n=照片修复"));
        Activity web = next();
        assertEquals("用户协议", web.getTitle());
        for (WebView page : new WebView[]{agreement.findViewById(R.id.webview), (WebView) content(web)}) {
            assertEquals("file:///android_asset/disclaimer.html", shadowOf(page).getLastLoadedUrl());
            assertEquals("照片修复", ((WebActivity.JsInterface) shadowOf(page).getJavascriptInterface("DuanZiObject")).getAppName());
        }
        agreement.findViewById(R.id.cb_protocol).performClick();
        click(agreement, "同意并继续");
        assertEquals(false, SPUtils.getParam("sp_is_first", true));
        assertEquals("人工精修 关于我们", innerText(content(next())));
    }

    /**
     * Each level shows its price, before image and marker. The case screen then shows ic_1_result
     * after 初级, and the about page shows the label and version.
     */
    @Test
    public void levelsShowPricesAndCasesThenAbout() throws Exception {
        Activity repair = repair();
        String[] levels = {"初级", "中级", "高级"};
        int[] befores = {R.drawable.ic_1, R.drawable.ic_2, R.drawable.ic_3};
        int[] markers = {R.id.view_level1, R.id.view_level2, R.id.view_level3};
        for (int level : new int[]{1, 2, 0}) {
            // Prices load asynchronously. While the expected text is missing, 中级 is clicked as
            // well, and negating that click's true result keeps the round unfinished.
            await(() -> click(repair, levels[level])
                    && innerText(content(repair)).contains(levels[level] + "修复，修复价格：" + RepairServer.PRICES[level])
                    || !click(repair, levels[1]));
            ImageView before = (ImageView) ((ViewGroup) repair.findViewById(R.id.bf_view)).getChildAt(0);
            assertEquals(befores[level], shadowOf(before.getDrawable()).getCreatedFromResId());
            // Only the selected marker is shown; (level + 1) % 3 picks another one, so level 2
            // checks marker 0.
            assertTrue(repair.findViewById(markers[level]).isShown() && !repair.findViewById(markers[(level + 1) % 3]).isShown());
        }
        click(repair, "查看案例");
        // ic_1_result is laterImages[2], so the case screen must be opened with position 2.
        assertEquals(R.drawable.ic_1_result, shadowOf(((ImageView) content(next())).getDrawable()).getCreatedFromResId());
        click(launch(), "关于我们");
        assertEquals("照片修复\n版本：1.0.0", innerText(content(next())));
    }

    /**
     * Shows the pay screen while toll is on and no order exists, upload with the order once one
     * does, upload with the level when toll is off, and a toast when the server is down.
     */
    @Test
    public void continueOpensPaymentUntilAnOrderIsThereButUploadInFreeMode() throws Exception {
        Activity repair = repair();
        click(repair, "中级");
        Activity pay = continueTo(repair, "PayActivity");
        assertEquals(FeatureEnum.ZPXF_ZHONGJI, started.getSerializableExtra("enum"));
        // 19.90 is RepairServer.PRICES[1], the 中级 price.
        await(() -> innerText(content(pay)).equals("支付 ¥19.90"));
        click(pay, "支付");
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());

        RepairServer.orders.add(Map.of("status", "NOT_UPLOAD", "repairTypeDesc", "中级修复"));
        EventBus.getDefault().post(new OrderEvent());
        continueTo(repair, "UploadImageActivity");
        assertEquals("中级修复", ((RepairOrderVO) started.getSerializableExtra("order")).getRepairTypeDesc());

        RepairServer.toll = false;
        Activity free = repair();
        click(free, "高级");
        continueTo(free, "UploadImageActivity");
        // 高级 is level 2 in the levels order.
        assertEquals(2, started.getIntExtra("level", 0));

        RepairServer.stop();
        repair();
        // Connection refused is the IOException message that HttpUtils puts into the -1 response
        // once the server has stopped.
        await(() -> "Connection refused".equals(ShadowToast.getTextOfLatestToast()));
    }
}
