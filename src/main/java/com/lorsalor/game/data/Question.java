/*
 * Models one quiz question read from a cursor row. Its choices are shuffled on every reset, and
 * its text, explanation and keywords stay as blobs until first requested. Each text getter decodes
 * its blob once through PayloadDecoder, caches the string and drops the blob. Answer checks
 * compare by reference against the String taken from choices at construction, so they keep working
 * after shuffles move the entries. The selected, state and marker fields belong to one attempt,
 * and reset() clears them.
 */
package com.lorsalor.game.data;

import android.database.Cursor;

import com.lorsalor.codec.PayloadDecoder;

import java.io.IOException;
import java.util.Random;

public class Question {
    
    private long questionId;
    private long groupRef;
    private byte[] questionBytes;
    private byte[] explainBytes;
    private byte[] keywordBytes;
    
    private String questionText;
    private String explainText;
    private String keywordText;
    
    private String[] choices;
    private int answerIndex;    
    private String correctAnswer;

    private int selected;   
    private int state;
    
    private int marker;
    
    public Question(Cursor cursor) {
        this.questionId = cursor.getLong(cursor.getColumnIndex("_id"));
        this.groupRef = cursor.getLong(cursor.getColumnIndex("_group_ref"));
        this.questionBytes = cursor.getBlob(cursor.getColumnIndex("_question"));
        // Choices are separated by newlines, and answerIndex must be a valid index into them
        // before any shuffle, or construction throws.
        this.choices = cursor.getString(cursor.getColumnIndex("_choice")).split("\n");
        this.answerIndex = cursor.getInt(cursor.getColumnIndex("_answer"));
        this.correctAnswer = choices[answerIndex];
        
        this.explainBytes = cursor.getBlob(cursor.getColumnIndex("_explain"));
        this.keywordBytes = cursor.getBlob(cursor.getColumnIndex("_keyword"));
        
        reset();
    }
    
    private void shuffleChoices() {
        if (choices == null || choices.length == 0)
            return;
        
        Random random = new Random(System.currentTimeMillis());
        
        // Swaps two randomly chosen slots once per choice; when i1 equals i2, that step leaves the
        // array unchanged.
        for (int i=0; i<choices.length; i++) {         
            int i1 = random.nextInt(choices.length);
            int i2 = random.nextInt(choices.length);
           
            String tmp = choices[i1];
            choices[i1] = choices[i2];
            choices[i2] = tmp;
        } 
    }
    
    /**
     * A selected value of -1 marks no answer, and Quiz.getStats counts that as a give-up.
     */
    public void reset() {
        this.selected = -1;       
        this.marker = -1;
        shuffleChoices();
        this.state = 0;
    }
    
    public boolean isCorrect(int selection) {
        return correctAnswer == choices[selection];
    }
    
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public String getQuestionText() {
        if (this.questionText != null)
            return this.questionText;
        
        // The second argument is groupRef plus answerIndex plus a per-field offset (0 here, 1 and
        // 2 in the other getters), modulo 4; groupRef 5 with answerIndex 2 gives 7 % 4 = 3.
        int rand = (int) (groupRef + answerIndex + 0) % 4;
        try {
            this.questionText = PayloadDecoder.decode(questionBytes, rand);
        } catch (IOException e) {
            // On failure the empty string is cached, so later calls do not retry the decode.
            e.printStackTrace();
            this.questionText = "";
        }
        
        // Dropping the blob works only because the cached text above prevents a second decode from
        // seeing null bytes.
        questionBytes = null;
            
        return this.questionText;
    }

    public void setMarker(int marker) {
        this.marker = marker;
    }
    
    public String [] getChoices() {
        return choices;
    }

    /**
     * Returns -1 when no slot holds the original answer reference.
     */
    public int getCorrectIndex() {
        for (int i=0; i<choices.length; i++) {
            if (this.correctAnswer == choices[i])
                return i;
        }
        
        return -1;
    }
    
    public int getMarker() {
        return marker;
    }

    public String getExplainText() {
        if (this.explainText != null)
            return this.explainText;

        int rand = (int) (groupRef + answerIndex + 1) % 4;
        try {
            this.explainText = PayloadDecoder.decode(explainBytes, rand);
        } catch (IOException e) {
            e.printStackTrace();
            this.explainText = "";
        }        
        
        explainBytes = null;
        
        return this.explainText;
    }

    public String getKeywordText() {
        if (this.keywordText != null)
            return this.keywordText;
        
        int rand = (int) (groupRef + answerIndex + 2) % 4;
        try {
            this.keywordText = PayloadDecoder.decode(keywordBytes, rand);
        } catch (IOException e) {
            e.printStackTrace();
            this.keywordText = "";
        }       
        
        keywordBytes = null;
        
        return this.keywordText;
    }
}
