// Stand-in server part: the commands of the app's Home jobs.
package server;

final class Home {

	private Home() {
	}

	static void register(StandInServer server) {
	}
}
