/*
 * Request task for cancelling an order: the constructor passes the base API, URL, parameters and
 * callback to RequestTask and keeps the ShopApi in shop, and the reply is read by
 * ResponseParsers.parseOrderResult.
 */
package belrilor.biewang.sport.request;

import java.util.Map;

import belrilor.biewang.sport.utils.ResponseParsers;

final class CancelOrderRequest extends RequestTask {
  final ShopApi shop;

  CancelOrderRequest(ShopApi api, BaseApi api2, String apiUrl, Map parameters,
                     ResponseCallback callback) {
    super(api2, apiUrl, parameters, callback);
    shop = api;
  }

  @Override protected final Object parseResponse(String response) {
    return ResponseParsers.parseOrderResult(response);
  }
}
