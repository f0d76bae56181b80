package tasks;

/** Stands in for the play-services Task handed to a copied continuation. */
public class PendingTask {
}
