package unnamed;

public interface Task {


    /**
     * Used for callbacks when a <code>Task</code> ends with an error.
     */
    interface Callback2 {

        /**
         * Receives the failed task together with the exception it ended with.
         */
        void onFailure(Task task, Exception e);

    }
}
