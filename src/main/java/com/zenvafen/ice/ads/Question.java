/*
 * Plain holder for one quiz question: its title and two answers.
 */
package com.zenvafen.ice.ads;

public class Question {
    public String title;
    public String answerA;
    public String answerB;
}
