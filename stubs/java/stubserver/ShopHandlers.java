// Stand-in for the app's backend server: shop/, alipay/, bindPhone/ calls and activity orders (payments stay unpaid).
package stubserver;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

final class ShopHandlers {

    private ShopHandlers() {
    }

    private static KeyPair merchantKey;
    private static final Random RANDOM = new Random();

    static void register(StubServer s) {
        s.route("shop/get_city_best_goods/", ShopHandlers::bestGoods);
        s.route("shop/get_city_sport_goods/", ShopHandlers::sportGoods);
        s.route("shop/get_goods_details/", ShopHandlers::goodsDetails);
        s.route("shop/create_good_order/", ShopHandlers::createOrder);
        s.route("shop/edit_good_order/", ShopHandlers::editOrder);
        s.route("shop/cancel_good_order/", ShopHandlers::cancelOrder);
        s.route("shop/get_my_unpaid_order/", r -> orders(r, "NE"));
        s.route("shop/get_my_paid_order/", r -> orders(r, "PA CA IN"));
        s.route("shop/get_unused_ticket/", r -> tickets(r, "ZC"));
        s.route("shop/get_used_ticket/", r -> tickets(r, "YY"));
        s.route("shop/get_expired_ticket/", r -> tickets(r, "WX"));
        s.route("alipay/get_sign/", ShopHandlers::sign);
        s.route("alipay/trade/", ShopHandlers::trade);
        s.route("bindPhone/sendCode/", ShopHandlers::sendCode);
        s.route("bindPhone/checkCode/", ShopHandlers::checkCode);
        s.route("activity/get_activity_order/", ShopHandlers::activityOrder);
    }

    // ---- goods ----

    static JSONObject goodsView(JSONObject row) {
        return Store.o("id", row.optInt("id"), "name", row.optString("name"), "image", row.optString("image"),
                "price", row.optDouble("price", 0), "original_price", row.optDouble("original_price", 0),
                "points", row.optInt("points"), "place_id", row.optInt("place_id"),
                "sport", row.optString("sport"), "description", row.optString("description"));
    }

    static Object bestGoods(Req r) {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject row : Req.inCity(r.store.all("goods"), r.text("city"))) {
            if (row.optInt("best") == 1) {
                rows.add(row);
            }
        }
        return r.page(Req.sorted(rows, Req.byId()), 20, ShopHandlers::goodsView);
    }

    static Object sportGoods(Req r) {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject row : Req.inCity(r.store.all("goods"), r.text("city"))) {
            if (Req.sportMatches(row.optString("sport"), r.text("sport"))) {
                rows.add(row);
            }
        }
        return r.page(Req.sorted(rows, Req.byId()), 20, ShopHandlers::goodsView);
    }

    static Object goodsDetails(Req r) {
        JSONObject row = r.store.get("goods", r.i("id"));
        if (row == null) {
            throw new ApiError(404, "商品不存在或已下架");
        }
        return goodsView(row);
    }

    // ---- orders ----

    static JSONObject orderView(JSONObject row) {
        return Store.o("id", row.optInt("id"), "good_id", row.optInt("good_id"), "trade_no", row.optString("trade_no"),
                "name", row.optString("name"), "body", row.optString("body"), "image", row.optString("image"),
                "price", row.optDouble("price", 0), "num", row.optInt("num"), "total", row.optDouble("total", 0),
                "status", row.optString("status"), "created_at", row.optString("created_at"));
    }

    static String tradeNo(String prefix, int id) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format(Locale.ROOT, "%05d", id);
    }

    static double money(double value) {
        return Math.round(value * 100) / 100.0;
    }

    static Object createOrder(Req r) {
        int caller = r.need();
        JSONObject goods = r.store.get("goods", r.i("good_id"));
        if (goods == null) {
            throw new ApiError(404, "商品不存在或已下架");
        }
        int num = r.i("good_num");
        if (num < 1) {
            throw new ApiError(1401, "购买数量至少为1");
        }
        double price = goods.optDouble("price", 0);
        JSONObject order = r.store.insert("orders", Store.o("user_id", caller, "good_id", goods.optInt("id"),
                "place_id", r.i("place_id") > 0 ? r.i("place_id") : goods.optInt("place_id"),
                "name", goods.optString("name"), "body", goods.optString("description", goods.optString("name")),
                "image", goods.optString("image"), "price", price, "num", num, "total", money(price * num),
                "status", "NE"));
        Store.set(order, "trade_no", tradeNo("G", order.optInt("id")));
        return orderView(order);
    }

    /** The caller's own order with this id. */
    static JSONObject myOrder(Req r, int caller, int id) {
        JSONObject order = r.store.first("orders", "id", id, "user_id", caller);
        if (order == null) {
            throw new ApiError(404, "订单不存在");
        }
        return order;
    }

    static Object editOrder(Req r) {
        int caller = r.need();
        JSONObject order = myOrder(r, caller, r.i("id"));
        if (!"NE".equals(order.optString("status"))) {
            throw new ApiError(1402, "该订单已不能修改");
        }
        int num = r.i("good_num");
        if (num < 1) {
            throw new ApiError(1401, "购买数量至少为1");
        }
        Store.set(order, "num", num, "total", money(order.optDouble("price", 0) * num));
        return orderView(order);
    }

    static Object cancelOrder(Req r) {
        int caller = r.need();
        JSONObject order = myOrder(r, caller, r.i("id"));
        if (!"NE".equals(order.optString("status"))) {
            throw new ApiError(1403, "只有待付款的订单可以取消");
        }
        Store.set(order, "status", "CA");
        return orderView(order);
    }

    static Object orders(Req r, String statuses) {
        int caller = r.need();
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject row : Req.sorted(r.store.where("orders", "user_id", caller), Req.byId())) {
            if (statuses.contains(row.optString("status", "?"))) {
                rows.add(row);
            }
        }
        return r.page(rows, 20, ShopHandlers::orderView);
    }

    /** Coupons by status; an unused one past valid_until counts as expired ("WX"). */
    static Object tickets(Req r, final String status) {
        int caller = r.need();
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject row : Req.sorted(r.store.where("tickets", "user_id", caller), Req.byId())) {
            String own = row.optString("status");
            if ("ZC".equals(own) && Store.time(row.optString("valid_until")) < System.currentTimeMillis()) {
                own = "WX";
            }
            if (status.equals(own)) {
                rows.add(Store.set(Store.copy(row), "status", own));
            }
        }
        return r.page(rows, 20, row -> Store.o("id", row.optInt("id"), "title", row.optString("title"),
                "image", row.optString("image"), "code", row.optString("code"),
                "valid_until", row.optString("valid_until"), "status", row.optString("status"),
                "price", row.optString("price"), "remark", row.optString("remark")));
    }

    // ---- payment ----

    static String field(String message, String key) {
        Matcher m = Pattern.compile(key + "=\"([^\"]*)\"").matcher(message);
        return m.find() ? m.group(1) : "";
    }

    /** The caller's goods or activity order with this trade number. */
    static JSONObject byTradeNo(Req r, int caller, String tradeNo) {
        JSONObject order = r.store.first("orders", "trade_no", tradeNo, "user_id", caller);
        return order != null ? order : r.store.first("activity_orders", "trade_no", tradeNo, "user_id", caller);
    }

    static Object sign(Req r) throws Exception {
        int caller = r.need();
        String message = r.s("message");
        JSONObject order = byTradeNo(r, caller, field(message, "out_trade_no"));
        if (order == null) {
            throw new ApiError(404, "订单不存在");
        }
        if (!"NE".equals(order.optString("status"))) {
            throw new ApiError(1404, "该订单不是待付款状态");
        }
        double total;
        try {
            total = Double.parseDouble(field(message, "total_fee"));
        } catch (NumberFormatException e) {
            throw new ApiError(1405, "订单金额不正确");
        }
        if (Math.abs(total - order.optDouble("total", 0)) > 0.005) {
            throw new ApiError(1405, "订单金额与订单不符");
        }
        synchronized (ShopHandlers.class) {
            // The signing key is an RSA pair made in this process on the first call, not a
            // merchant key known to Alipay, so the signature only has the right form; Alipay would
            // not verify it.
            if (merchantKey == null) {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(1024);
                merchantKey = generator.generateKeyPair();
            }
        }
        Signature signature = Signature.getInstance("SHA1withRSA");
        signature.initSign(merchantKey.getPrivate());
        signature.update(message.getBytes("UTF-8"));
        return Base64.getEncoder().encodeToString(signature.sign());
    }

    /** The wap payment page. The payment service is not reachable here, so it never reports success. */
    static Object trade(Req r) {
        String body;
        if (r.caller == 0) {
            body = "<h3>请先登录</h3><p>登录信息已失效，请返回后重新登录。</p>";
        } else {
            JSONObject order = r.store.first("orders", "id", r.i("id"), "user_id", r.caller);
            if (order == null) {
                order = r.store.first("activity_orders", "id", r.i("id"), "user_id", r.caller);
            }
            if (order == null) {
                body = "<h3>订单不存在</h3>";
            } else {
                body = "<h3>支付宝网页支付</h3><p>订单号：" + StubServer.esc(order.optString("trade_no")) + "</p><p>商品："
                        + StubServer.esc(order.optString("name")) + " × " + order.optInt("num") + "</p><p>金额：￥"
                        + String.format(Locale.ROOT, "%.2f", order.optDouble("total", 0)) + "</p>"
                        + ("NE".equals(order.optString("status"))
                                ? "<p>支付服务暂时无法连接，订单仍为待付款，请稍后再试。</p>"
                                : "<p>该订单当前不能支付。</p>");
            }
        }
        return new StubServer.Html("<html><head><meta charset=\"utf-8\"><title>支付</title></head><body>"
                + body + "</body></html>");
    }

    // ---- phone binding ----

    static String phone(Req r) {
        String phone = r.s("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError(1501, "请输入正确的11位手机号码");
        }
        return phone;
    }

    /** No SMS here: the reply text carries the code. */
    static Object sendCode(Req r) {
        int caller = r.need();
        String phone = phone(r);
        JSONObject last = r.store.first("phone_codes", "user_id", caller, "phone", phone);
        if (last != null && System.currentTimeMillis() - last.optLong("sent") < 60000) {
            throw new ApiError(1502, "验证码已发送，请稍后再试");
        }
        r.store.removeWhere("phone_codes", "user_id", caller);
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
        r.store.insert("phone_codes", Store.o("user_id", caller, "phone", phone, "code", code,
                "sent", System.currentTimeMillis()));
        return "验证码已发送到" + phone + "（测试环境验证码：" + code + "）";
    }

    static Object checkCode(Req r) {
        int caller = r.need();
        String phone = phone(r);
        JSONObject sent = r.store.first("phone_codes", "user_id", caller, "phone", phone);
        if (sent == null || System.currentTimeMillis() - sent.optLong("sent") > 180000) {
            throw new ApiError(1503, "验证码已过期，请重新获取");
        }
        if (!sent.optString("code").equals(r.s("code"))) {
            throw new ApiError(1504, "验证码不正确");
        }
        for (JSONObject u : r.store.where("users", "phone", phone)) {
            if (u.optInt("id") != caller) {
                throw new ApiError(1505, "该手机号已绑定其他账号");
            }
        }
        r.store.remove("phone_codes", sent);
        Store.set(r.me(), "phone", phone);
        return true;
    }

    // ---- activity orders ----

    static Object activityOrder(Req r) {
        int caller = r.need();
        JSONObject activity = ActivityHandlers.activityOrFail(r, r.i("activity_id"));
        int num = r.i("num");
        if (num < 1) {
            throw new ApiError(1401, "报名人数至少为1");
        }
        if ("net".equals(activity.optString("source"))) {
            throw new ApiError(1601, "该活动来自网络，请到活动原网站报名");
        }
        int max = activity.optInt("max_members");
        if (max > 0 && ActivityHandlers.memberCount(r.store, activity) + num > max) {
            throw new ApiError(1602, "活动名额不足");
        }
        double price = activity.optDouble("price", 0);
        JSONObject order = r.store.insert("activity_orders", Store.o("user_id", caller,
                "activity_id", activity.optInt("id"), "name", activity.optString("title"), "price", price,
                "num", num, "total", money(price * num), "status", "NE"));
        Store.set(order, "trade_no", tradeNo("A", order.optInt("id")));
        return Store.o("id", order.optInt("id"), "trade_no", order.optString("trade_no"),
                "name", order.optString("name"), "price", price, "num", num, "total", order.optDouble("total"));
    }
}
