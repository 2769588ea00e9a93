/*
 * Request task for one goods item: the constructor passes the base API, URL, parameters and
 * callback to RequestTask and keeps the ShopApi in shop, and the reply is read by
 * ResponseParsers.parseGoodsDetails.
 */
package belrilor.biewang.sport.request;

import java.util.Map;

import belrilor.biewang.sport.utils.ResponseParsers;

final class GoodsDetailsRequest extends RequestTask {
  final ShopApi shop;

  GoodsDetailsRequest(ShopApi api, BaseApi api2, String apiUrl, Map parameters,
      ResponseCallback callback) {
    super(api2, apiUrl, parameters, callback);
    shop = api;
  }

  @Override protected final Object parseResponse(String response) {
    return ResponseParsers.parseGoodsDetails(response);
  }
}
