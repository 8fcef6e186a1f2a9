// Stand-in for a Guava future (Guava is not served to the app) under the name UninterruptibleFutures uses: a Future.
package async;

public interface ResultFuture extends java.util.concurrent.Future {
}
