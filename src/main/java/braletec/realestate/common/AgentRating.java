package braletec.realestate.common;

/**
 * AgentRating holds what is shared about an agent's ratings.
 */
public interface AgentRating {

    /**
     * An agent that keeps the average of its ratings.
     */
    interface Average {
        void clearAverageRating();

        /**
         * Null when there are no ratings, as the tests check for Agent.
         */
        Number averageRating();
    }
}
