/*
 * Sends each topic-price, order, payment-channel, coin-account and recharge request as a JSON body
 * built with Gson, and routes every reply through one shared enqueue helper. The helper records
 * each in-flight Call in pendingCalls and removes it when the reply or failure arrives. It calls
 * onSuccess only for HTTP success with a body whose code is 0; anything else goes to onError,
 * which toasts by default and can be extended per request. cancelRequest, also run from
 * onDestroy2, cancels what is still pending, and the failures of cancelled calls stay silent.
 */
package com.telritra.android.maker.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.telritra.android.lifecycle.LifecycleListener;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.api.TopicApi;
import com.telritra.android.maker.data.bean.local.BuyBean;
import com.telritra.android.maker.data.bean.network.OrderForFree;
import com.telritra.android.maker.data.bean.network.TopicFreeOrder;
import com.telritra.android.maker.data.bean.network.Week;
import com.telritra.android.maker.data.bean.recharge.Account;
import com.telritra.android.maker.data.bean.recharge.Alipay;
import com.telritra.android.maker.data.bean.recharge.Payment;
import com.telritra.android.maker.data.bean.recharge.Recharge;
import com.telritra.android.maker.data.bean.recharge.RechargeOrder;
import com.telritra.android.maker.data.bean.recharge.TopicOrder;
import com.telritra.android.maker.data.bean.recharge.TopicPrice;
import com.telritra.android.maker.recharge.topic.TopicRechargeView;
import com.telritra.android.maker.utils.NetErrorUtils;
import com.telritra.android.util.ToastUtils;
import com.zack.libs.httpclient.ErrorBodyParser;
import com.zack.libs.httpclient.HttpClient;
import com.zack.libs.httpclient.data.BaseResponse;
import com.zack.libs.httpclient.data.DataResponse;
import com.zack.libs.httpclient.data.ListResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Topic purchase and coin recharge: topic prices, payment channels, the user's coin accounts,
 * recharge packages, and the orders (which the server creates unpaid). Results go to
 * TopicRechargeView; a failed request shows its message.
 */
public class RechargePresenter implements LifecycleListener {

    private final Context context;
    private final TopicRechargeView view;
    /**
     * One Retrofit service, created from the shared HttpClient for the presenter's lifetime; every
     * request below goes through it.
     */
    private final TopicApi service = HttpClient.getInstance().create(TopicApi.class);
    /**
     * Calls sent and not yet answered: enqueue adds each one, both callbacks remove it, and
     * cancelRequest cancels and clears them all.
     */
    private final List<Call> pendingCalls = new ArrayList<>();

    public RechargePresenter(Context context, TopicRechargeView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * 创建预订单：先查询题目价格
     */
    public void createTaskOrder(String topicId) {
        // Only the topic id is sent, and the view gets the price list unchanged, null included.
        Map<String, Object> body = new HashMap<>();
        body.put("topic_id", topicId);
        enqueue(service.queryTopicPrice(json(body)), new Result<ListResponse<TopicPrice>>() {
            @Override
            void onSuccess(ListResponse<TopicPrice> response) {
                view.showTopicPrices(response.data);
            }
        });
    }

    /**
     * Booleans go out as 1 or 0, so firstChecked true and secondChecked false give
     * is_first_checked 1 and is_second_checked 0. week must be non-null because its year and week
     * are read directly, and Gson serializes buys as a nested JSON array.
     */
    public void createOrder(boolean firstChecked, boolean secondChecked, String userId, String topicId, int priceType, Week week, List<BuyBean> buys) {
        Map<String, Object> body = new HashMap<>();
        body.put("user_id", userId);
        body.put("topic_id", topicId);
        body.put("price_type", priceType);
        body.put("year", week.year);
        body.put("week", week.week);
        body.put("is_first_checked", firstChecked ? 1 : 0);
        body.put("is_second_checked", secondChecked ? 1 : 0);
        body.put("buy_list", buys);
        enqueue(service.createTopicOrder(json(body)), new Result<ListResponse<TopicOrder>>() {
            @Override
            void onSuccess(ListResponse<TopicOrder> response) {
                view.showTopicOrders(response.data);
            }
        });
    }

    /**
     * The whole OrderForFree bean is serialized as the body, so its field names become the JSON
     * keys.
     */
    public void createFreeOrder(OrderForFree order) {
        enqueue(service.createFreeTopicOrder(json(order)), new Result<ListResponse<TopicFreeOrder>>() {
            @Override
            void onSuccess(ListResponse<TopicFreeOrder> response) {
                // Null and empty data both count as no order; otherwise only the first element is
                // shown and any further ones are ignored.
                if (response.data == null || response.data.isEmpty()) {
                    view.onFreeOrderEmpty();
                } else {
                    view.showFreeOrder(response.data.get(0));
                }
            }

            @Override
            void onError(int code, String message) {
                // super keeps the default toast; the view is then also given the message.
                super.onError(code, message);
                view.showFreeOrderError(message);
            }
        });
    }

    /**
     * Loads the payment channels and the user's coin accounts; the view is told whether there is
     * an account to pay from.
     */
    public void loadPayments() {
        // Two independent requests start here, and their replies can arrive in either order. A
        // null type leaves the payment body with only user_id.
        requestPayments(null);
        enqueue(service.queryUserAccountCoin(json(userBody())), new Result<ListResponse<Account>>() {
            @Override
            void onSuccess(ListResponse<Account> response) {
                // A null list becomes an empty one, so the flag is false and the view never gets
                // null from this path.
                List<Account> accounts = response.data == null ? new ArrayList<Account>() : response.data;
                view.showAccountsWithFlag(!accounts.isEmpty(), accounts);
            }
        });
    }

    /**
     * Same as requestPayments; a null type also leaves out the type key.
     */
    public void requestPaymentList(String type) {
        requestPayments(type);
    }

    public void requestPayments(String type) {
        // userBody reads the session's cached user and dereferences its id directly, so that user
        // must be set before any of these requests.
        Map<String, Object> body = userBody();
        if (type != null) {
            body.put("type", type);
        }
        enqueue(service.queryPaymentType(json(body)), new Result<ListResponse<Payment>>() {
            @Override
            void onSuccess(ListResponse<Payment> response) {
                view.showPaymentList(response.data);
            }
        });
    }

    public void requestAccounts() {
        enqueue(service.queryUserAccountCoin(json(userBody())), new Result<ListResponse<Account>>() {
            @Override
            void onSuccess(ListResponse<Account> response) {
                // Unlike loadPayments, the data goes to the view as is, null included, and without
                // a has-account flag.
                view.showAccounts(response.data);
            }
        });
    }

    public void requestRecharges(String type) {
        Map<String, Object> body = userBody();
        // type is always put, but Gson leaves null map values out of the JSON by default, so a
        // null type is not sent.
        body.put("type", type);
        enqueue(service.queryRechargeRule(json(body)), new Result<ListResponse<Recharge>>() {
            @Override
            void onSuccess(ListResponse<Recharge> response) {
                view.showRecharges(response.data);
            }
        });
    }

    /**
     * The view gets the pay app's order string through showFreeOrderError, or null when the order
     * could not be created.
     */
    public void createRechargeOrder(RechargeOrder rechargeOrder) {
        enqueue(service.createRechargeOrder(json(rechargeOrder)), new Result<DataResponse<Alipay>>() {
            @Override
            void onSuccess(DataResponse<Alipay> response) {
                // A null data passes null, the same value the error path passes, so an empty reply
                // and a failure reach the view alike.
                view.showFreeOrderError(response.data == null ? null : response.data.alipay_app_order_string);
            }

            @Override
            void onError(int code, String message) {
                super.onError(code, message);
                // The toast comes first, then the view is given null in place of an order string.
                view.showFreeOrderError(null);
            }
        });
    }

    /**
     * Pays with the accounts picked in the dialog that are among the user's current accounts;
     * with none left the view is told there is no account to pay with.
     */
    public void payByAccount(List<Account> selectedAccounts, List<Account> accounts) {
        // Picks keep their selected order, and duplicates stay duplicated. contains compares with
        // Account.equals. Example: selected [A, C] and accounts [A, B] give usable [A] and flag
        // true. Nothing is sent to the server.
        List<Account> usable = new ArrayList<>();
        if (selectedAccounts != null && accounts != null) {
            for (Account account : selectedAccounts) {
                if (accounts.contains(account)) {
                    usable.add(account);
                }
            }
        }
        view.showAccountsWithFlag(!usable.isEmpty(), usable);
    }

    /**
     * Each cancelled call ends in onFailure, where isCanceled suppresses the error. clear then
     * drops the entries those callbacks would have removed.
     */
    public void cancelRequest() {
        for (Call call : pendingCalls) {
            call.cancel();
        }
        pendingCalls.clear();
    }

    /**
     * A fresh map on each call, so callers can add keys without affecting other requests.
     */
    private Map<String, Object> userBody() {
        Map<String, Object> body = new HashMap<>();
        body.put("user_id", SessionManager.getInstance().getTempUserCache().getUser().id);
        return body;
    }

    /**
     * Gson turns the map or bean into JSON text, sent with a JSON UTF-8 media type; a new Gson is
     * built on each call.
     */
    private RequestBody json(Object body) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(body));
    }

    /**
     * Per-request reply handler: subclasses must supply onSuccess, and they may override onError,
     * calling super to keep the toast.
     */
    private abstract class Result<T> {
        abstract void onSuccess(T response);

        void onError(int code, String message) {
            ToastUtils.show(context, code, message);
        }
    }

    /**
     * The BaseResponse bound lets code and message be read from any reply type.
     */
    private <T extends BaseResponse> void enqueue(Call<T> call, final Result<T> result) {
        pendingCalls.add(call);
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                pendingCalls.remove(call);
                // Success needs all three conditions: HTTP 2xx, a parsed body, and business code
                // 0. Example: HTTP 200 with code 1001 goes to onError with 1001 and the body's
                // message.
                if (response.isSuccessful() && response.body() != null && response.body().code == 0) {
                    result.onSuccess(response.body());
                } else {
                    // A 2xx reply already holds code and message in its body; for non-2xx the
                    // error body is parsed. If neither gives a body, the HTTP status and reason
                    // are used, for example 500 and its reason phrase.
                    BaseResponse body = response.isSuccessful() ? response.body() : ErrorBodyParser.parse(response);
                    result.onError(body != null ? body.code : response.code(), body != null ? body.message : response.message());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                pendingCalls.remove(call);
                // Calls cancelled through cancelRequest fail silently. Other failures, such as no
                // network, get their code and message from NetErrorUtils.
                if (!call.isCanceled()) {
                    result.onError(NetErrorUtils.getErrorCode(t), NetErrorUtils.getErrorMessage(t));
                }
            }
        });
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy2() {
        // Tearing down cancels every pending call, so their errors are not toasted.
        cancelRequest();
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }
}
