// Stand-in for the app's server: the endpoints of themes, styles, fonts and emoji packages for the photo editor.
package backend;

class ThemeRoutes {
	static void register(Backend b) {
	}
}
