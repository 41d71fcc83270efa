/*
 * Steps through groups by index up to a limit and builds one Quiz at a time from the repository.
 * getQuiz() lazily creates and prepares the quiz for the current index. setPosition() and next()
 * either drop the quiz, so the next getQuiz() rebuilds it for another group, or restart it in
 * place when the group is unchanged.
 */
package com.lorsalor.game.data;

import java.util.List;

public class QuizNavigator {

    private QuestionRepository repository;
    private int position;
    private int limit;
    private Quiz quiz;

    public QuizNavigator(QuestionRepository repository, int position, int limit) {
        this.repository = repository;
        this.position = position;
        this.limit = limit;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;

        // Only the upper bound is clamped; with limit 5, a position of 7 becomes 4.
        if (this.position >= this.limit)
            this.position = this.limit - 1;

        // Groups are compared by reference, which works because getGroups returns the same cached
        // objects.
        if (this.quiz != null
                && this.quiz.getGroup() != this.repository.getGroups().get(
                        this.position))
            this.quiz = null;
        else if (this.quiz != null) {
            this.quiz.restart();
            this.quiz.shuffleOrder();
            this.quiz.rewind();
        }
    }

    public Quiz getQuiz() {
        if (this.quiz != null)
            return this.quiz;

        List<Group> groups = this.repository.getGroups();
        this.quiz = new Quiz(groups.get(this.position));

        this.quiz = this.repository.loadQuestions(this.quiz);
        // restart resets and reshuffles every question, shuffleOrder mixes the play order, and
        // rewind sets position 0, so the quiz is ready to read.
        this.quiz.restart();
        this.quiz.shuffleOrder();
        this.quiz.rewind();

        return this.quiz;
    }

    public Quiz next() {
        if (!hasNext())
            return null;

        setPosition(this.position + 1);

        return getQuiz();
    }

    public boolean hasNext() {
        return this.position + 1 < this.limit;
    }
}
