// Stand-in server part: the commands of the app's MyAccount jobs.
package server;

final class MyAccount {

	private MyAccount() {
	}

	static void register(StandInServer server) {
	}
}
