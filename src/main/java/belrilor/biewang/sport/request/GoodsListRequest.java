/*
 * Public request task that takes a ShopApi once, handing it to RequestTask as the base API and
 * keeping it in shop; replies are read by ResponseParsers.parseGoodsList.
 */
package belrilor.biewang.sport.request;

import java.util.Map;

import belrilor.biewang.sport.utils.ResponseParsers;

public final class GoodsListRequest extends RequestTask {
  final ShopApi shop;

  public GoodsListRequest(ShopApi api, String apiUrl, Map parameters, ResponseCallback callback) {
    super(api, apiUrl, parameters, callback);
    shop = api;
  }

  @Override protected final Object parseResponse(String response) {
    return ResponseParsers.parseGoodsList(response);
  }
}
