// Stand-in for the app's server: the endpoints of retouch requests: asking with a price, joining, adopting, the PS lists.
package backend;

class PsRoutes {
	static void register(Backend b) {
	}
}
