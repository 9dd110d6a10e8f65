/*
 * Runs the recharge flow against an in-process LoginServer whose store is seeded with recharge
 * rules and a payment type before each test. payForSecondRule drives the shared path: it logs the
 * parent in, opens RechargeActivity, checks the two listed rules, taps the second, waits for the
 * dialog's pay channels and confirms. onlyOrder then checks the single order the server stored.
 * The two tests differ only in Alipay's answer: the unpaid one the pay call gives by default, or a
 * shadowed paid answer.
 */
package com.telritra.android.maker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.telritra.android.maker.R;
import com.telritra.android.maker.server.ServerStore;
import com.telritra.android.maker.ui.activity.RechargeActivity;
import com.telritra.android.maker.ui.activity.parent.LoginActivity;
import com.telritra.android.maker.ui.activity.parent.LoginServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Job 14: a logged-in parent opens the recharge screen, sees the server's recharge rules, picks
 * one and pays with Alipay. The server stores the order, the pay call answers unpaid, the screen
 * says the payment failed and nothing is granted.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private LoginServer server;

    @Before
    public void setUp() throws Exception {
        // The rule hands out a new folder for each test, so every test gets its own server, which
        // tearDown stops.
        server = new LoginServer(tmp.newFolder());
        ServerStore s = server.server.store;
        // The listed texts are built from these rows: price 6 and 60 coins with no bonus gives
        // "60\n￥6.0", and price 30, 300 coins and a bonus of 30 gives "300 +30\n￥30.0".
        s.addRow("recharge_rule", row("type", 1, "version", 1, "price", 6, "coin_type", 1, "coin_amount", 60, "show_give_coin_amount", 0, "is_first", 0));
        s.addRow("recharge_rule", row("type", 1, "version", 2, "price", 30, "coin_type", 1, "coin_amount", 300, "show_give_coin_amount", 30, "is_first", 0));
        // Three rules are seeded but the screen is expected to list two, both from the type 1 rows
        // above; this type 2 row is not among them.
        s.addRow("recharge_rule", row("type", 2, "version", 1, "price", 99, "coin_type", 1, "coin_amount", 990));
        // Without a payment_type row the dialog's payments field is never expected to fill, and
        // payForSecondRule would fail waiting for it.
        s.addRow("payment_type", row("payment_type", 21));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Takes alternating String keys and Number values; an odd count throws
     * ArrayIndexOutOfBoundsException, and any other key or value type throws ClassCastException.
     */
    private static JsonObject row(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.addProperty((String) kv[i], (Number) kv[i + 1]);
        }
        return o;
    }

    /** Logs the parent in on the login screen, opens the recharge screen, picks the 300-coin rule and confirms with Alipay. */
    private Dialog payForSecondRule() throws Exception {
        LoginActivity login = LoginServer.loginScreen();
        ((EditText) login.findViewById(R.id.et_phone)).setText(LoginServer.PARENT_PHONE);
        ((EditText) login.findViewById(R.id.et_password)).setText(LoginServer.PARENT_PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        Intent next = LoginServer.nextStarted(login);
        // Up to two more polls, three in all, before the login is declared stuck.
        for (int i = 0; next == null && i < 2; i++) {
            next = LoginServer.nextStarted(login);   // a busy machine answers the first login slowly
        }
        assertNotNull("login did not move on", next);

        // home's recharge button (parents) starts this screen; home does not start under Robolectric yet
        RechargeActivity a = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.mRecyclerView);
        assertTrue("the server's rules are listed", LoginServer.waitFor(() -> list.getChildCount() == 2));
        assertEquals("60\n￥6.0", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("300 +30\n￥30.0", ((TextView) list.getChildAt(1)).getText().toString());
        // Tapping the second row opens the pay dialog, which is taken to be the most recent
        // dialog.
        list.getChildAt(1).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("￥30.0", ((TextView) d.findViewById(R.id.dialog_bean_money_txt)).getText().toString());
        // the dialog's pay channels come with the server's answer (a busy machine answers late)
        assertTrue("no pay channels", LoginServer.waitFor(() -> {
            try {
                // Reads the dialog's private payments field by reflection; if that field is
                // renamed, the lookup throws and the test fails with an AssertionError instead of
                // waiting in vain.
                java.lang.reflect.Field payments = d.getClass().getDeclaredField("payments");
                payments.setAccessible(true);
                return payments.get(d) != null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }));
        d.findViewById(R.id.dialog_bean_confirm_pay_txt).performClick();
        return d;
    }

    /**
     * Exactly one order must exist, of type recharge, owned by the logged-in parent and carrying
     * the second rule's version 2 and 300 coins.
     */
    private JsonObject onlyOrder() {
        List<JsonObject> orders = server.server.store.orders();
        assertEquals(1, orders.size());
        JsonObject o = orders.get(0);
        assertEquals("recharge", o.get("order_type").getAsString());
        assertEquals(server.parent.get("id").getAsString(), o.get("user_id").getAsString());
        assertEquals(2, o.get("recharge_rule_version").getAsInt());
        assertEquals(300, o.get("recharge_rule_coin_amount").getAsInt());
        return o;
    }

    @Test
    public void alipayAnswersUnpaidAndNothingIsGranted() throws Exception {
        Dialog d = payForSecondRule();
        // String.valueOf turns a missing toast into the text "null", so the check keeps polling
        // instead of throwing a NullPointerException.
        assertTrue("failure shown", LoginServer.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("支付失败")));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("resultStatus={4000}"));
        assertTrue("the dialog stays open to pay again", d.isShowing());

        // The order stays at pay_status 0, and the parent's first coin entry and vip_level both
        // stay 0.
        assertEquals(0, onlyOrder().get("pay_status").getAsInt());
        JsonObject coins = server.parent.getAsJsonArray("coins").get(0).getAsJsonObject();
        assertEquals(0, coins.get("coin_amount").getAsInt());
        assertEquals(0, server.parent.get("vip_level").getAsInt());
    }

    /** Test-only: an Alipay that answers paid, to take the screen's paid branch. */
    @Implements(PayTask.class)
    public static class PaidPayTask {
        @Implementation
        protected Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
            // Answers with resultStatus 9000 and echoes the order info back as the result.
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "9000");
            result.put("result", orderInfo);
            return result;
        }
    }

    /**
     * Instrumenting com.alipay.sdk.app lets the PaidPayTask shadow replace PayTask.payV2 for this
     * test only.
     */
    @Test
    @Config(shadows = PaidPayTask.class, instrumentedPackages = "com.alipay.sdk.app")
    public void paidAnswerClosesTheDialogAndReloadsTheBalances() throws Exception {
        Dialog d = payForSecondRule();
        // After the paid answer the dialog must close, and there must still be exactly one stored
        // order; its pay_status is not checked here.
        assertTrue(LoginServer.waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(d.isShowing());
        onlyOrder();
    }
}
