/*
 * Request task for the used-ticket list: the constructor passes the base API, URL, parameters and
 * callback to RequestTask and keeps the ShopApi in shop, and replies use
 * ResponseParsers.parseTickets.
 */
package belrilor.biewang.sport.request;

import java.util.Map;

import belrilor.biewang.sport.utils.ResponseParsers;

final class UsedTicketRequest extends RequestTask {
  final ShopApi shop;

  UsedTicketRequest(ShopApi api, BaseApi api2, String apiUrl, Map parameters,
      ResponseCallback callback) {
    super(api2, apiUrl, parameters, callback);
    shop = api;
  }

  @Override protected final Object parseResponse(String response) {
    return ResponseParsers.parseTickets(response);
  }
}
