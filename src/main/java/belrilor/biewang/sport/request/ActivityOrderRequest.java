/*
 * Request task for the activity order call: the constructor hands the base API, URL, parameters
 * and callback to RequestTask and keeps the ShopApi in shop, and parseResponse reads the reply
 * text with ResponseParsers.parseActivityOrder.
 */
package belrilor.biewang.sport.request;

import java.util.Map;

import belrilor.biewang.sport.utils.ResponseParsers;

final class ActivityOrderRequest extends RequestTask {
  final ShopApi shop;

  ActivityOrderRequest(ShopApi api, BaseApi api2, String apiUrl, Map parameters,
      ResponseCallback callback) {
    super(api2, apiUrl, parameters, callback);
    shop = api;
  }

  @Override protected final Object parseResponse(String response) {
    return ResponseParsers.parseActivityOrder(response);
  }
}
