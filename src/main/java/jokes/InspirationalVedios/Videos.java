/*
 * Pairs a display title with a video URL; the constructor takes the title first, then the link.
 */
package jokes.InspirationalVedios;

public class Videos {
    public String link;
    public String title;

    public Videos(String title, String link){
        this.link = link;
        this.title = title;
    }
}
