package epic.learn.english.grammar;

/**
 * Lesson screen for the articles a and an: the preposition page with this lesson.
 */
public class AAn extends preposition {
    @Override
    protected String lessonTitle() {
        return "Use of A/An";
    }

    @Override
    protected String lessonText() {
        return "\n" +
                "A और An को Indefinite Article कहते है | इनका अर्थ 'एक' होता है और ये किसी भी " +
                "(अनिश्चित) एक व्यक्ति या वस्तु के लिए singular countable noun से पहले लगते है |\n" +
                "\nनियम :- A या An का चुनाव अगले शब्द की आवाज़ (sound) से होता है, spelling से नहीं |\n" +
                "(1) व्यंजन (consonant) की आवाज़ से पहले A\n" +
                "a boy, a book, a pen, a university (यू की आवाज़), a one-rupee coin (वन की आवाज़)\n" +
                "(2) स्वर (vowel: अ, आ, इ, ए, ओ) की आवाज़ से पहले An\n" +
                "an apple, an egg, an umbrella, an hour (h silent), an honest man, an MLA (एम की आवाज़)\n" +
                "\n1.मेरे पास एक पेन है |\n" +
                "I have a pen.\n" +
                "2.वह एक सेब खा रहा है |\n" +
                "He is eating an apple.\n" +
                "3.वह एक ईमानदार आदमी है |\n" +
                "He is an honest man.\n" +
                "4.मै एक घंटे में आऊँगा |\n" +
                "I will come in an hour.\n" +
                "5.वह एक यूनिवर्सिटी में पढ़ाती है |\n" +
                "She teaches in a university.\n" +
                "\nपहचान :- पेशा (profession) बताने के लिए भी A/An लगता है\n" +
                "वह डॉक्टर है | - He is a doctor.\n" +
                "मै इंजीनियर हूँ | - I am an engineer.\n" +
                "\nA/An नहीं लगता :- plural noun (books), uncountable noun (water, milk) " +
                "और पहले से निश्चित चीज़ (the sun) से पहले |\n" +
                "\nSelf Practice:- \n" +
                "1.यह एक हाथी है |\n" +
                "2.मुझे एक छाता चाहिए |\n" +
                "3.वह एक अच्छी लड़की है |\n" +
                "4.राम एक अध्यापक है |\n" +
                "5.एक उल्लू पेड़ पर बैठा है |\n" +
                "\nNote:- किसी खास (निश्चित) चीज़ के लिए A/An नहीं, 'The' का प्रयोग होता है | " +
                "I saw a dog. The dog was black.";
    }
}
