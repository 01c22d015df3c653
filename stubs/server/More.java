// Stand-in server part: the commands of the app's More jobs.
package server;

final class More {

	private More() {
	}

	static void register(StandInServer server) {
	}
}
