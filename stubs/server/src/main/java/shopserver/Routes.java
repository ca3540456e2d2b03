/*
 * The shop server stand-in's endpoint table: each part of the API registers its handlers here.
 */
package shopserver;

final class Routes {

    private Routes() {
    }

    static void register(ShopServer s) {
        Account.register(s);
    }
}
