package Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The feedback questions reply: the ids of the active questions and the one to ask now. */
public class FeedbackQuestionModel {

    @SerializedName("questionIds")
    private List<String> questions;
    @SerializedName("data")
    private Question current;

    public final List<String> getQuestions() {
        return questions;
    }

    public final Question getCurrent() {
        return current;
    }

    /** A feedback question with its category. */
    public static class Question extends FeedbackQuestion {
        @SerializedName("category")
        private String category;

        public final String getCategory() {
            return category;
        }

        public final String getQuestion() {
            return getFeedQuestion();
        }

        public final String getText() {
            return getFeedQuestion();
        }
    }
}
