/*
 * The shop server stand-in's endpoint table: each part of the API registers its handlers here.
 */
package shopserver;

final class Routes {

    private Routes() {
    }

    static void register(ShopServer s) {
        Account.register(s);
        Catalog.register(s);
        Shops.register(s);
        Home.register(s);
        Web.register(s);
        Carts.register(s);
        Orders.register(s);
        Returns.register(s);
        Member.register(s);
    }
}
