// Stand-in for the app's server: the endpoints of accounts: register, login by phone, password, profile edits, feedback.
package backend;

class AccountRoutes {
	static void register(Backend b) {
	}
}
