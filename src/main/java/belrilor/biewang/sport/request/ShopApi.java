/*
 * Issues the shop, activity and Alipay signing calls: each public method resolves its endpoint
 * path through buildUrl, packs its arguments as string values in a HashMap and starts one request
 * task with execute3, handing the caller's callback over unchanged. Numbers become text with
 * String.valueOf or toString, so 12 becomes "12". The request class chosen decides which
 * ResponseParsers method reads the reply; create, edit and cancel all read an order result, and
 * the three ticket lists share parseTickets. Most tasks get this instance twice, as their shop
 * field and as the base API; the two goods lists pass it once.
 */
package belrilor.biewang.sport.request;

import java.util.HashMap;
import java.util.Map;

public final class ShopApi extends BaseApi {

    /**
     * 用户下单
     *
     * @param placeId  场馆ID
     */
    public void createGoodOrder(int goodId, int placeId, int goodNum, ResponseCallback callback) {
        String url = buildUrl("shop/create_good_order/");
        Map args = new HashMap();
        args.put("good_id", String.valueOf(goodId));
        args.put("good_num", String.valueOf(goodNum));
        args.put("place_id", String.valueOf(placeId));
        new CreateOrderRequest(this, this, url, args, callback).execute3();
    }

    /**
     * 用户活动下单
     */
    public void createActivityOrder(int activityId, int num, ResponseCallback callback) {
        String url = buildUrl("activity/get_activity_order/");
        Map args = new HashMap();
        args.put("activity_id", String.valueOf(activityId));
        args.put("num", String.valueOf(num));
        new ActivityOrderRequest(this, this, url, args, callback).execute3();
    }

    /**
     * 商品详情．
     *
     * @param id       商品ID
     */
    public void getGoodsDetails(int id, ResponseCallback callback) {
        String url = buildUrl("shop/get_goods_details/");
        Map args = new HashMap();
        args.put("id", String.valueOf(id));
        new GoodsDetailsRequest(this, this, url, args, callback).execute3();
    }

    /**
     * 城市精选商品列表
     */
    public void getCityBestGoods(String city, Integer pageIndex, ResponseCallback callback) {
        String url = buildUrl("shop/get_city_best_goods/");
        Map args = new HashMap();
        args.put("city", city);
        args.put("page_index", pageIndex.toString());
        new GoodsListRequest(this, url, args, callback).execute3();
    }

    /**
     * 城市运动商品列表
     */
    public void getCitySportGoods(String city, String sport, Integer pageIndex,
                                  ResponseCallback callback) {
        String url = buildUrl("shop/get_city_sport_goods/");
        Map args = new HashMap();
        args.put("city", city);
        args.put("sport", sport);
        args.put("page_index", pageIndex.toString());
        new GoodsListRequest(this, url, args, callback).execute3();
    }

    /**
     * 获取支付宝签名
     */
    public void getAlipaySign(String id, ResponseCallback callback) {
        String url = buildUrl("alipay/get_sign/");
        Map args = new HashMap();
        args.put("message", id);
        new AlipaySignRequest(this, this, url, args, callback).execute3();
    }


    /**
     * 用户修改订单商品数量
     *
     * @param orderId  订单ＩＤ
     */
    public void editGoodOrder(int orderId, int num, ResponseCallback callback) {
        String url = buildUrl("shop/edit_good_order/");
        Map args = new HashMap();
        args.put("id", String.valueOf(orderId));
        args.put("good_num", String.valueOf(num));
        new EditOrderRequest(this, this, url, args, callback).execute3();
    }


    /**
     * 我的－－未使用的优惠券
     */
    public void getUnusedTicket(int pageIndex, ResponseCallback callback) {
        String url = buildUrl("shop/get_unused_ticket/");
        Map args = new HashMap();
        args.put("page_index", String.valueOf(pageIndex));
        new UnusedTicketRequest(this, this, url, args, callback).execute3();
    }

    /**
     * 我的－－已使用的优惠券
     */
    public void getUsedTicket(int pageIndex, ResponseCallback callback) {
        String url = buildUrl("shop/get_used_ticket/");
        Map args = new HashMap();
        args.put("page_index", String.valueOf(pageIndex));
        new UsedTicketRequest(this, this, url, args, callback).execute3();
    }

    /**
     * 我的－－过期未用的优惠券
     */
    public void getExpiredTicket(int pageIndex, ResponseCallback callback) {
        String url = buildUrl("shop/get_expired_ticket/");
        Map args = new HashMap();
        args.put("page_index", String.valueOf(pageIndex));
        new ExpiredTicketRequest(this, this, url, args, callback).execute3();
    }


    /**
     * 我的－－未支付订单
     */
    public void getUnpaidOrder(int pageIndex, ResponseCallback callback) {
        String url = buildUrl("shop/get_my_unpaid_order/");
        Map args = new HashMap();
        args.put("page_index", String.valueOf(pageIndex));
        new UnpaidOrderRequest(this, this, url, args, callback).execute3();
    }

    /**
     * 我的－－已支付订单
     */
    public void getPaidOrder(int pageIndex, ResponseCallback callback) {
        String url = buildUrl("shop/get_my_paid_order/");
        Map args = new HashMap();
        args.put("page_index", String.valueOf(pageIndex));
        new PaidOrderRequest(this, this, url, args, callback).execute3();
    }


    /**
     * 取消订单
     */
    public void cancelGoodOrder(int orderId, ResponseCallback callback) {
        String url = buildUrl("shop/cancel_good_order/");
        Map args = new HashMap();
        args.put("id", String.valueOf(orderId));
        new CancelOrderRequest(this, this, url, args, callback).execute3();
    }
}
