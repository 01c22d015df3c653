// Stand-in server part: the commands of the app's Security jobs.
package server;

final class Security {

	private Security() {
	}

	static void register(StandInServer server) {
	}
}
