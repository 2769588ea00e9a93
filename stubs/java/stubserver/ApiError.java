// Stand-in for the app's backend server: a refused call, answered as {"error_code":n,"error_message":"..."}.
package stubserver;

final class ApiError extends RuntimeException {

    final int code;

    ApiError(int code, String message) {
        super(message);
        this.code = code;
    }
}
