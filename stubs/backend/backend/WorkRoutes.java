// Stand-in for the app's server: the endpoints of works: posting, comments, favourites, praise, labels, ranking, search, following.
package backend;

class WorkRoutes {
	static void register(Backend b) {
	}
}
