/*
 * Request task for the unpaid-order list: the constructor passes the base API, URL, parameters and
 * callback to RequestTask and keeps the ShopApi in shop, and replies go through
 * ResponseParsers.parseOrders.
 */
package belrilor.biewang.sport.request;

import java.util.Map;

import belrilor.biewang.sport.utils.ResponseParsers;

final class UnpaidOrderRequest extends RequestTask {
  final ShopApi shop;

  UnpaidOrderRequest(ShopApi api, BaseApi api2, String apiUrl, Map parameters,
      ResponseCallback callback) {
    super(api2, apiUrl, parameters, callback);
    shop = api;
  }

  @Override protected final Object parseResponse(String response) {
    return ResponseParsers.parseOrders(response);
  }
}
