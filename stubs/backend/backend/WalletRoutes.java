// Stand-in for the app's server: the endpoints of wallet, red packets, tasks, privileges, addresses and orders.
package backend;

class WalletRoutes {
	static void register(Backend b) {
	}
}
